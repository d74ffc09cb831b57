/*
 * Dispatches two-argument calls to one of 138 functions, invoke0 through invoke137, chosen by the
 * integer the instance is built with. A caller constructs the class with a caseIndex, then calls
 * invoke with two arguments, and invoke forwards them, together with the instance itself, to the
 * function whose suffix equals that index. The only state is caseIndex, which is fixed at
 * construction, so every call on one instance takes the same branch. The class passes 2 to
 * SuspendLambda, matching the two parameters of Function2, and also implements Function2 so it can
 * be called as an ordinary two-argument function.
 */
package kotlin.coroutines.jvm.internal

// Routes each call to the lambda body selected by caseIndex.
open class ASLambdaS195S0100000_1(
  @JvmField val caseIndex: Int,
) : SuspendLambda(2),
    Function2<Any?, Any?, Any?> {
  /**
   * Declared final, so subclasses cannot change the dispatch. The when compares caseIndex against
   * the literals 0 through 137 and returns the chosen function's result unchanged. For example, an
   * instance built with caseIndex 5 turns invoke(a, b) into invoke5(this, a, b). Any index outside
   * that range, such as -1 or 138, falls to the else branch and yields null without calling
   * anything.
   */
  final override fun invoke(first: Any?, second: Any?): Any? =
    when (caseIndex) {
      // Every branch passes this as the first argument, ahead of first and second, so the target
      // receives this very instance, including its caseIndex and any state a subclass adds.
      0 -> invoke0(this, first, second)
      1 -> invoke1(this, first, second)
      2 -> invoke2(this, first, second)
      3 -> invoke3(this, first, second)
      4 -> invoke4(this, first, second)
      5 -> invoke5(this, first, second)
      6 -> invoke6(this, first, second)
      7 -> invoke7(this, first, second)
      8 -> invoke8(this, first, second)
      9 -> invoke9(this, first, second)
      10 -> invoke10(this, first, second)
      11 -> invoke11(this, first, second)
      12 -> invoke12(this, first, second)
      13 -> invoke13(this, first, second)
      14 -> invoke14(this, first, second)
      15 -> invoke15(this, first, second)
      16 -> invoke16(this, first, second)
      17 -> invoke17(this, first, second)
      18 -> invoke18(this, first, second)
      19 -> invoke19(this, first, second)
      20 -> invoke20(this, first, second)
      21 -> invoke21(this, first, second)
      22 -> invoke22(this, first, second)
      23 -> invoke23(this, first, second)
      24 -> invoke24(this, first, second)
      25 -> invoke25(this, first, second)
      26 -> invoke26(this, first, second)
      27 -> invoke27(this, first, second)
      28 -> invoke28(this, first, second)
      29 -> invoke29(this, first, second)
      30 -> invoke30(this, first, second)
      31 -> invoke31(this, first, second)
      32 -> invoke32(this, first, second)
      33 -> invoke33(this, first, second)
      34 -> invoke34(this, first, second)
      35 -> invoke35(this, first, second)
      36 -> invoke36(this, first, second)
      37 -> invoke37(this, first, second)
      38 -> invoke38(this, first, second)
      39 -> invoke39(this, first, second)
      40 -> invoke40(this, first, second)
      41 -> invoke41(this, first, second)
      42 -> invoke42(this, first, second)
      43 -> invoke43(this, first, second)
      44 -> invoke44(this, first, second)
      45 -> invoke45(this, first, second)
      46 -> invoke46(this, first, second)
      47 -> invoke47(this, first, second)
      48 -> invoke48(this, first, second)
      49 -> invoke49(this, first, second)
      50 -> invoke50(this, first, second)
      51 -> invoke51(this, first, second)
      52 -> invoke52(this, first, second)
      53 -> invoke53(this, first, second)
      54 -> invoke54(this, first, second)
      55 -> invoke55(this, first, second)
      56 -> invoke56(this, first, second)
      57 -> invoke57(this, first, second)
      58 -> invoke58(this, first, second)
      59 -> invoke59(this, first, second)
      60 -> invoke60(this, first, second)
      61 -> invoke61(this, first, second)
      62 -> invoke62(this, first, second)
      63 -> invoke63(this, first, second)
      64 -> invoke64(this, first, second)
      65 -> invoke65(this, first, second)
      66 -> invoke66(this, first, second)
      67 -> invoke67(this, first, second)
      68 -> invoke68(this, first, second)
      // Each literal equals the suffix of the function it calls, so an index selects its body
      // directly. Adding a body means adding both a function and a branch with the next literal,
      // 138. Without that branch, the new index falls to else and returns null.
      69 -> invoke69(this, first, second)
      70 -> invoke70(this, first, second)
      71 -> invoke71(this, first, second)
      72 -> invoke72(this, first, second)
      73 -> invoke73(this, first, second)
      74 -> invoke74(this, first, second)
      75 -> invoke75(this, first, second)
      76 -> invoke76(this, first, second)
      77 -> invoke77(this, first, second)
      78 -> invoke78(this, first, second)
      79 -> invoke79(this, first, second)
      80 -> invoke80(this, first, second)
      81 -> invoke81(this, first, second)
      82 -> invoke82(this, first, second)
      83 -> invoke83(this, first, second)
      84 -> invoke84(this, first, second)
      85 -> invoke85(this, first, second)
      86 -> invoke86(this, first, second)
      87 -> invoke87(this, first, second)
      88 -> invoke88(this, first, second)
      89 -> invoke89(this, first, second)
      90 -> invoke90(this, first, second)
      91 -> invoke91(this, first, second)
      92 -> invoke92(this, first, second)
      93 -> invoke93(this, first, second)
      94 -> invoke94(this, first, second)
      95 -> invoke95(this, first, second)
      96 -> invoke96(this, first, second)
      97 -> invoke97(this, first, second)
      98 -> invoke98(this, first, second)
      99 -> invoke99(this, first, second)
      100 -> invoke100(this, first, second)
      101 -> invoke101(this, first, second)
      102 -> invoke102(this, first, second)
      103 -> invoke103(this, first, second)
      104 -> invoke104(this, first, second)
      105 -> invoke105(this, first, second)
      106 -> invoke106(this, first, second)
      107 -> invoke107(this, first, second)
      108 -> invoke108(this, first, second)
      109 -> invoke109(this, first, second)
      110 -> invoke110(this, first, second)
      111 -> invoke111(this, first, second)
      112 -> invoke112(this, first, second)
      113 -> invoke113(this, first, second)
      114 -> invoke114(this, first, second)
      115 -> invoke115(this, first, second)
      116 -> invoke116(this, first, second)
      117 -> invoke117(this, first, second)
      118 -> invoke118(this, first, second)
      119 -> invoke119(this, first, second)
      120 -> invoke120(this, first, second)
      121 -> invoke121(this, first, second)
      122 -> invoke122(this, first, second)
      123 -> invoke123(this, first, second)
      124 -> invoke124(this, first, second)
      125 -> invoke125(this, first, second)
      126 -> invoke126(this, first, second)
      127 -> invoke127(this, first, second)
      128 -> invoke128(this, first, second)
      129 -> invoke129(this, first, second)
      130 -> invoke130(this, first, second)
      131 -> invoke131(this, first, second)
      132 -> invoke132(this, first, second)
      133 -> invoke133(this, first, second)
      134 -> invoke134(this, first, second)
      135 -> invoke135(this, first, second)
      136 -> invoke136(this, first, second)
      // 137 is the highest handled index, giving 138 bodies counting from 0. As in every branch,
      // the result is returned unchanged. A null coming back may therefore be this target's own
      // result or the else fallback just below, and the return value alone does not tell them
      // apart.
      137 -> invoke137(this, first, second)
      else -> null
    }
}
