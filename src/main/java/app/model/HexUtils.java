/*
 * Converts a byte array to lowercase hexadecimal text, two characters per byte with the high
 * nibble first; an empty array gives an empty string.
 */
package app.model;

public abstract class HexUtils {
   public static final byte[] HEX_DIGITS;

   public static String toHexString(byte[] bytes) {
      StringBuilder result = new StringBuilder(bytes.length);
      int size = bytes.length;

      for(int i = 0; i < size; ++i) {
         byte b = bytes[i];
         // Masking makes the byte unsigned. For 0x1A the value is 26: 26>>>4 = 1 prints '1' and
         // 26&15 = 10 prints 'a', giving "1a". For -1 the value is 255, which prints "ff".
         int value = b & 255;
         byte[] hexDigits = HexUtils.HEX_DIGITS;
         result.append((char) hexDigits[value >>> 4]);
         result.append((char) hexDigits[value & 15]);
      }

      return result.toString();
   }

   static {
      // ASCII codes of '0'-'9' and 'a'-'f'
      byte[] hexDigits = new byte[]{(byte)48, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57, (byte)97, (byte)98, (byte)99, (byte)100, (byte)101, (byte)102};
      HEX_DIGITS = hexDigits;
   }

}
