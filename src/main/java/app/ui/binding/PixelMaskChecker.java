/*
 * Reads cells of a bit grid around a position, wrapping positions that fall before the first row
 * or column, and separately removes a finished request's key and cancels its timer. The three
 * Object fields are shared and cast differently by each method, so they must hold what the method
 * about to run expects.
 */
package app.ui.binding;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import matrix.BitGrid;
import requests.RequestRegistry;
import tasks.CompletionListener;
import tasks.TaskHandle;

public final class PixelMaskChecker implements CompletionListener {
  public Object ObjectValue;
  public Object ObjectValue3;
  public Object ObjectValue2;

  public boolean isPixelSet(int row, int column, int numRows, int numColumns) {
    // Positions before the first row or column wrap around to the opposite side
    if (row < 0) {
      row += numRows;
      // Example: row -1 with 10 rows becomes row 9, and the column moves by 4 - (14 & 7) = -2; the
      // column check below then runs on that moved column.
      column += 4 - ((numRows + 4) & 0x07);
    }
    if (column < 0) {
      column += numColumns;
      row += 4 - ((numColumns + 4) & 0x07);
    }

    ((BitGrid) ObjectValue3).set(column, row);

    return ((BitGrid) ObjectValue).get(column, row);
  }

  public int computeMaskBits(int row, int column, int numRows, int numColumns) {
    int maskBits = 0;
    // The first cell read ends as the highest of the eight bits: a result of 0b10000001 means only
    // the cells at (row-2, column-2) and (row, column) are set.
    maskBits = (maskBits << 1) | (isPixelSet(row - 2, column - 2, numRows, numColumns) ? 1 : 0);
    maskBits = (maskBits << 1) | (isPixelSet(row - 2, column - 1, numRows, numColumns) ? 1 : 0);
    maskBits = (maskBits << 1) | (isPixelSet(row - 1, column - 2, numRows, numColumns) ? 1 : 0);
    maskBits = (maskBits << 1) | (isPixelSet(row - 1, column - 1, numRows, numColumns) ? 1 : 0);
    maskBits = (maskBits << 1) | (isPixelSet(row - 1, column, numRows, numColumns) ? 1 : 0);
    maskBits = (maskBits << 1) | (isPixelSet(row, column - 2, numRows, numColumns) ? 1 : 0);
    maskBits = (maskBits << 1) | (isPixelSet(row, column - 1, numRows, numColumns) ? 1 : 0);
    maskBits = (maskBits << 1) | (isPixelSet(row, column, numRows, numColumns) ? 1 : 0);
    return maskBits;
  }

  @Override
  public void onComplete(TaskHandle task)
  {
    RequestRegistry registry = (RequestRegistry) ObjectValue;
    String key = (String) ObjectValue3;
    Future<?> future = (ScheduledFuture<?>) ObjectValue2;
    synchronized (registry.pending) {
      registry.pending.remove(key);
    }
    // The key is removed first, under a lock on pending; cancel(false) then lets a task already
    // running finish.
    future.cancel(false);
  }
}
