package shared;

/** What watches a janna processor (its monitor slot); the processor only holds it. */
public interface JannaMonitor {
}
