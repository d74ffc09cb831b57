package common;

/**
 * One signal that chunked-stream flow control watches while its lifecycle owner lives; a
 * ChunkSignalViewModel keeps the live ones in order.
 */
public interface ChunkSignal {
}
