/*
 * Holds column and row counts and a four-level nested int array of per-cell data.
 */
package unnamed;

public final class GridData {
    int columns;
    int rows;

    int[][][][] cells;
}
