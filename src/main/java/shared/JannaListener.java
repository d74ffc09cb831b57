package shared;

/** A client of the janna processor, as the processor records it among its registered ones. */
public interface JannaListener {
}
