package X

/**
 * A builder that a Dito page adds to its page context (`DitoPageContext.builders`). No first-commit
 * file shows what a builder is asked, so it has no members.
 */
interface DitoStateBuilder
