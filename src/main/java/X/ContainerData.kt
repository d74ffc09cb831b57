package X

/**
 * What a Dito page posts to one of its containers' live data (header, body, footer, float,
 * background).
 */
interface ContainerData
