package app.model;

/**
 * Comment-Aweme data.
 */
public interface CommentAwemeData {
}
