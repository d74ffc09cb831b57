/*
 * A mutable singly linked node holding a string key and any value.
 */
package app.model;

public final class Node {
  public Node next;
  public String key;
  public Object value;

  public Node() {}
}
