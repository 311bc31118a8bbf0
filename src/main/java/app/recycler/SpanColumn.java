package app.recycler;

/** One column (span) of a staggered grid, as assigned to an item by SpanLayoutParams. */
public final class SpanColumn {
}
