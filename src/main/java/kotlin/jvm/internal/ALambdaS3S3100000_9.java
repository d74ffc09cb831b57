/*
 * Checks an OCR result for one document type and resets its status: for type "MP000000", an empty
 * card number or, failing that, an empty cropped image leads to one reportError call. Branch 0
 * sets status to 0 before checking and branch 1 after; other branches return null.
 */
package kotlin.jvm.internal;

import X.OcrResult;

import android.text.TextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS3S3100000_9 extends Lambda implements Function0 {

    public String docType;
    public String cardNumber;
    public Object ocrState;
    public String croppedImage;
    public final int branch;

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                return invokeBranch0(this);
            case 1:
                return invokeBranch1(this);
        }
        return null;
    }
    public static final Object invokeBranch0(final ALambdaS3S3100000_9 self) {
        ((OcrResult)self.ocrState).status = 0;
        // For any other document type the branch only resets status.
        if (Intrinsics.areEqual("MP000000", self.docType)) {
            // TextUtils.isEmpty treats null and "" alike, and the else-if reports at most one
            // error, checking the card number first.
            if (TextUtils.isEmpty((CharSequence)self.cardNumber)) {
                ((OcrResult)self.ocrState).reportError("OCR银行卡号为空");
            } else if (TextUtils.isEmpty((CharSequence)self.croppedImage)) {
                ((OcrResult)self.ocrState).reportError("OCR cropped_img 为空");
            }
        }
        return Unit.INSTANCE;
    }


    public static final Object invokeBranch1(final ALambdaS3S3100000_9 self) {
        if (Intrinsics.areEqual("MP000000", self.docType)) {
            // Same check order as branch 0 with its own messages; status is reset only after the
            // checks.
            if (TextUtils.isEmpty((CharSequence)self.cardNumber)) {
                ((OcrResult)self.ocrState).reportError("OCR姓名格式错误");
            } else if (TextUtils.isEmpty((CharSequence)self.croppedImage)) {
                ((OcrResult)self.ocrState).reportError("OCR身份证号码格式错误");
            }
        }
        ((OcrResult)self.ocrState).status = 0;
        return Unit.INSTANCE;
    }


    /**
     * Both paths store the same four values; only the assignment order differs.
     */
    public ALambdaS3S3100000_9(OcrResult ocrState, String docType, String cardNumber, String croppedImage, int branch) {
        super(0);
        this.branch = branch;
        if (branch != 0) {
            this.docType = docType;
            this.cardNumber = cardNumber;
            this.ocrState = ocrState;
            this.croppedImage = croppedImage;
        } else {
            this.ocrState = ocrState;
            this.docType = docType;
            this.cardNumber = cardNumber;
            this.croppedImage = croppedImage;
        }
    }
}
