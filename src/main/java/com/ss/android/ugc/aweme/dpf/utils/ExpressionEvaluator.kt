/*
 * Turns an expression string into tokens, parses them once at construction into an Expr tree, and
 * evaluates that tree on demand against caller-supplied variables and functions. The secondary
 * constructor stores the function map, runs tokenize, and hands the tokens together with this
 * evaluator to ExprParser. Any failure in those steps leaves expression null. evaluate then runs
 * the stored tree with a variable lookup and converts the value to the requested class. tokenize
 * is a single left-to-right scan that returns null on malformed input.
 */
package com.ss.android.ugc.aweme.dpf.utils

import expression.ColonToken
import expression.CommaToken
import expression.DoubleToken
import expression.EndToken
import expression.Expr
import expression.ExprParser
import expression.ExprUtils
import expression.FalseToken
import expression.FloatToken
import expression.IntToken
import expression.LeftBraceToken
import expression.LeftParenToken
import expression.LongToken
import expression.NameToken
import expression.NullToken
import expression.OperatorToken
import expression.RightBraceToken
import expression.RightParenToken
import expression.StringToken
import expression.TrueToken
import com.bytedance.memoryx.StringBuilderCache

class ExpressionEvaluator() {
    /**
     * Maps a function name to an implementation that receives its arguments as a list of values;
     * may be null.
     */
    @JvmField
    var functions: Map<String, (params: List<Any?>) -> Any?>? = null
    /**
     * Parsed tree; it stays null when tokenizing or parsing failed, and evaluate then returns
     * null.
     */
    @JvmField
    var expression: Expr? = null

    constructor(expression: String, functions: Map<String, (params: List<Any?>) -> Any?>?) : this() {
        // Assigned before parsing, so the evaluator passed to ExprParser already carries the
        // functions.
        this.functions = functions
        try {
            val tokens = tokenize(expression)
            // tokenize returns null for malformed text such as an unclosed string or a lone '=',
            // and then nothing is parsed.
            if (tokens != null) {
                // ExprParser is built from this evaluator and the token list, and its static parse
                // produces the tree.
                this.expression = ExprParser.parse(ExprParser(this, tokens))
            }
        } catch (e: Exception) {
            // Ignored
        }
    }

    /**
     * Runs the parsed tree with the variables lookup and converts the value with
     * ExprUtils.convert. A null tree, or any exception thrown while evaluating or converting,
     * yields null.
     */
    fun evaluate(resultType: Class<*>, variables: (name: String) -> Any?): Any? =
        try {
            expression?.run {
                ExprUtils.convert(resultType, evaluate(variables))
            }
        } catch (_: Exception) {
            null
        }

    abstract class FunctionCallExpr(@JvmField val arguments: List<Expr>) : Expr {

        /**
         * Renders as the runtime class's simple name followed by the argument list in the list's
         * own bracket format, e.g. a subclass named Max with two arguments prints Max([..., ...]).
         */
        override fun toString(): String = StringBuilderCache.release(StringBuilderCache.get().run {
            append(this@FunctionCallExpr.javaClass.simpleName)
            append('(')
            append(arguments)
            append(')')
        })
    }

    companion object {

        @JvmStatic
        fun tokenize(e: String): List<Any?>? {
            val tokens = ArrayList<Any?>()
            var i = 0
            val l = e.length
            while (i < l) {
                val curChar = e[i]
                // A digit or a leading dot starts a number, so .5 is scanned as a number.
                if (curChar in '0'..'9' || curChar == '.') {
                    var k = i
                    // Hexadecimal or binary digits?
                    if (curChar == '0' && i < l - 1 && e[i + 1] in "xXbB") {
                        k += 2
                        while (k < l && (e[k] in '0'..'9' || e[k] in 'a'..'f' || e[k] in 'A'..'F' || e[k] == '_')) {
                            k++
                        }
                    } else {
                        // The decimal scan takes digits, dots, exponent letters and underscores,
                        // plus a minus only right after e or E. So 1e-5 is one token, while 1-5
                        // stops at the minus.
                        while (k < l && (e[k] == '.' || e[k] == 'e' || e[k] == 'E' || e[k] in '0'..'9' || e[k] == '_' || e[k] == '-' && k > i && (e[k - 1] == 'E' || e[k - 1] == 'e'))) {
                            k++
                        }
                    }
                    // Check unsigned or float
                    if (k < l) {
                        when (e[k]) {
                            'F', 'L' -> k++
                            'U', 'u' -> {
                                k++
                                // Check long or unsigned long
                                if (k < l && (e[k] == 'L' || e[k] == 'l')) {
                                    k++
                                }
                            }
                            'f', 'l' -> k++
                        }
                    }
                    val n = e.substring(i, k)
                    // The token type follows whatever parseNumber returns. An unparsable number
                    // adds no token, and scanning resumes after it.
                    when (val value = ExprUtils.parseNumber(n)) {
                        null -> {
                            // Unparsable number, no token is added
                        }
                        is Int -> tokens.add(IntToken(value))
                        is Long -> tokens.add(LongToken(value))
                        is Double -> tokens.add(DoubleToken(value))
                        is Float -> tokens.add(FloatToken(value))
                        else -> {
                            // Unknown type
                            return null
                        }
                    }
                    i = k
                } else if (curChar in 'a'..'z' || curChar in 'A'..'Z' || curChar == '_') {
                    var final = i
                    while (final < l && (e[final] in 'a'..'z' || e[final] in 'A'..'Z' || e[final] in '0'..'9' || e[final] == '_' || e[final] == '.')) {
                        final++
                    }
                    when (val value = e.substring(i, final)) {
                        "false" -> tokens.add(FalseToken.INSTANCE)
                        "true" -> tokens.add(TrueToken.INSTANCE)
                        "in" -> tokens.add(OperatorToken("in"))
                        "null" -> tokens.add(NullToken.INSTANCE)
                        else -> tokens.add(NameToken(value))
                    }
                    i = final
                } else if (curChar in "+-*/%^~") {
                    tokens.add(OperatorToken(curChar.toString()))
                    i++ // "+", "-", "*", "/", "%", "^", "~"
                } else when (curChar) {
                    '!' -> {
                        // i is already advanced here, so the != branch needs only one more step to
                        // move past both characters.
                        val f = ++i
                        if (f < l && e[f] == '=') {
                            tokens.add(OperatorToken("!="))
                            i++
                        } else {
                            tokens.add(OperatorToken("!"))
                            i = f
                        }
                    }
                    '=' -> {
                        val f = i + 1
                        if (f < l && e[f] == '=' ) {
                            tokens.add(OperatorToken("=="))
                            i += 2
                        } else {
                            // Invalid operator: =
                            return null
                        }
                    }
                    '&' -> {
                        // & becomes && when doubled and a one-character operator otherwise; |
                        // below follows the same pattern.
                        val f = ++i
                        if (f < l && e[f] == '&') {
                            tokens.add(OperatorToken("&&"))
                            i++
                        } else {
                            tokens.add(OperatorToken("&"))
                            i = f
                        }
                    }
                    '|' -> {
                        val f = ++i
                        if (f < l && e[f] == '|') {
                            tokens.add(OperatorToken("||"))
                            i++
                        } else {
                            tokens.add(OperatorToken("|"))
                            i = f
                        }
                    }
                    '\'', '"' -> {
                        // Either quote kind opens a string that must close with the same kind. A
                        // backslash skips the next character, so an escaped quote does not end the
                        // string.
                        val c = curChar
                        var f = ++i
                        while (f < l && e[f] != c) {
                            if (e[f] == '\\' && f + 1 < l) {
                                f++
                            }
                            f++
                        }
                        if (f >= l) {
                            // Unclosed string literal
                            return null
                        }
                        // The content excludes both quotes, and i moves past the closing one.
                        val value = e.substring(i, f)
                        i = f + 1
                        // Escapes are undone in this fixed order, e.g. the source text 'it\'s'
                        // becomes it's.
                        value.replace("\\'", "'").replace("\\\"", "\"").replace("\\\\", "\\")
                            .replace("\\n", "\n").replace("\\t", "\t").replace("\\r", "\r").replace("\\b", "\b")
                            .let { tokens.add(StringToken(it)) }
                    }
                    '`' -> {
                        // Backtick-quoted text becomes a name, so names can hold spaces or
                        // symbols, e.g. `my var` yields a NameToken holding my var.
                        val f = ++i
                        var k = i
                        while (k < l && e[k] != '`') {
                            if (e[k] == '\\' && k + 1 < l) {
                                k++
                            }
                            k++
                        }
                        if (k >= l) {
                            // Unclosed name declaration
                            return null
                        }
                        i = k + 1
                        // Uses the same unescaping as strings, plus \` for a literal backtick.
                        e.substring(f, k).replace("\\`", "`").replace("\\'", "'").replace("\\\"", "\"")
                            .replace("\\\\", "\\").replace("\\n", "\n").replace("\\t", "\t")
                            .replace("\\r", "\r").replace("\\b", "\b").let { tokens.add(NameToken(it)) }
                    }
                    '<' -> {
                        val f = i + 1
                        if (f >= l) {
                            tokens.add(OperatorToken("<"))
                            i = f
                        } else{
                            // Picks a two-character operator (<<, <=, <>) when the next character
                            // allows it. i then advances by the chosen symbol's length: 2 for <=,
                            // 1 for <.
                            when (e[f]) {
                                '<' -> OperatorToken("<<")
                                '=' -> OperatorToken("<=")
                                '>' -> OperatorToken("<>")
                                else -> OperatorToken("<")
                            }.let {
                                tokens.add(it)
                                i += it.symbol.length
                            }
                        }
                    }
                    '>' -> {
                        val f = i + 1
                        if (f < l) {
                            // The longest match is taken: >>> is tried before >>, then >=, then >.
                            // For example, a>>>2 advances i by 3 at the operator.
                            when (e[f]) {
                                '>' -> {
                                    val g = i + 2
                                    if (g < l && e[g] == '>') {
                                        OperatorToken(">>>")
                                    } else {
                                        OperatorToken(">>")
                                    }
                                }
                                '=' -> OperatorToken(">=")
                                else -> OperatorToken(">")
                            }.let {
                                tokens.add(it)
                                i += it.symbol.length
                            }
                        } else {
                            tokens.add(OperatorToken(">"))
                            i = f
                        }
                    }
                    '(' -> {
                        tokens.add(LeftParenToken.INSTANCE)
                        i++
                    }
                    ')' -> {
                        tokens.add(RightParenToken.INSTANCE)
                        i++
                    }
                    '{' -> {
                        tokens.add(LeftBraceToken.INSTANCE)
                        i++
                    }
                    '}' -> {
                        tokens.add(RightBraceToken.INSTANCE)
                        i++
                    }
                    ',' -> {
                        tokens.add(CommaToken.INSTANCE)
                        i++
                    }
                    ':' -> {
                        tokens.add(ColonToken.INSTANCE)
                        i++
                    }
                    ' ', '\t', '\r', '\n' -> {
                        // White spaces
                        i++
                    }
                    else -> {
                        // Unknown character
                        return null
                    }
                }
            }
            // EndToken is appended on every successful scan, so empty input yields a list holding
            // only EndToken.
            tokens.add(EndToken.INSTANCE)
            return tokens
        }
    }
}
