package com.weldeza.ads;

/**
 * Stores a 2D byte grid, or with the no-argument constructor a growable Object array.
 *
 * <p>Provides matrix-like access and a text form of the grid.
 */
public class ByteGrid {
  /**
   * In grid mode, width and height are the column and row counts of a byte[height][width]. Mode 0
   * is the grid and mode 1 the Object array.
   */
  public int width;
  public int height;
  public final int mode;
  public Object cells;

  /** Creates an empty Object array with 16 slots. */
  public ByteGrid() {
    this.mode = 1;
    this.cells = new Object[16];
  }

  /**
   * Returns the byte at the given coordinate.
   *
   * @param x Column index.
   * @param y Row index.
   * @return Value at (x, y).
   */
  public byte getCell(int x, int y) {
    // Indexed row first, as cells[y][x]. In mode 1 the cast throws ClassCastException, and
    // coordinates outside the grid throw ArrayIndexOutOfBoundsException.
    return ((byte[][]) cells)[y][x];
  }

  /**
   * Sets a flag (0 or 1) at the given coordinate.
   *
   * @param x Column index.
   * @param y Row index.
   * @param value Boolean flag to store.
   */
  public void setFlag(int x, int y, boolean value) {
    ((byte[][]) cells)[y][x] = (byte) (value ? 1 : 0);
  }

  /**
   * Sets the byte at the given coordinate.
   *
   * @param x Column index.
   * @param y Row index.
   * @param value Byte value to store.
   */
  public void setCell(int x, int y, int value) {
    ((byte[][]) cells)[y][x] = (byte) value;
  }

  /**
   * Doubles the size of the backing Object array and copies the old entries into it.
   *
   * <p>Afterwards width is 0 and height is the old size.
   */
  public void expand() {
    // Works only in mode 1, where cells is an Object array. For example, 16 slots become 32,
    // height becomes 16 and width becomes 0.
    int oldHeight = ((Object[]) this.cells).length;
    Object[] expanded = new Object[oldHeight << 1];

    ArrayUtils.copyRange((Object[]) this.cells, expanded, 0, this.width, 0, 10);
    ArrayUtils.copyRange(
        (Object[]) this.cells, expanded, ((Object[]) this.cells).length - this.width, 0, this.width, 4);

    this.cells = expanded;
    this.width = 0;
    this.height = oldHeight;
  }

  @Override
  public String toString() {
    switch (this.mode) {
      case 0x0:
        // The capacity allows two characters per cell plus 2. For example, a 3-by-4 grid reserves
        // 26.
        StringBuilder builder = new StringBuilder(this.height * 2 * this.width + 2);
        for (int i = 0; i < this.height; ++i) {
          for (int j = 0; j < this.width; ++j) {
            // Every cell prints as two characters. Values other than 0 or 1 print as two spaces,
            // so the columns stay aligned.
            switch (((byte[][]) this.cells)[i][j]) {
              case 0x00:
                builder.append(' ');
                builder.append('0');
                break;

              case 0x01:
                builder.append(' ');
                builder.append('1');
                break;

              default:
                builder.append(' ');
                builder.append(' ');
                break;
            }
          }

          builder.append('\n');
        }
        return builder.toString();

      case 0x01:
      default:
        // Mode 1 has no text form of its own and uses Object's toString.
        return super.toString();
    }
  }

  /**
   * Creates a matrix with the given number of columns and rows.
   *
   * @param width Number of columns.
   * @param height Number of rows.
   */
  public ByteGrid(int width, int height) {
    this.mode = 0;
    // The array is allocated rows first, which matches the [y][x] indexing used by every accessor.
    this.cells = new byte[height][width];
    this.width = width;
    this.height = height;
  }

}
