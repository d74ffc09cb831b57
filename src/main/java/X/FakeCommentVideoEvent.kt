package X

/** A comment was shown on an item before the server had it (sent on the app's event bus). */
class FakeCommentVideoEvent
