/*
 * Locates a region of set pixels in a BitMatrix and returns four points near its corners. A
 * constructor fixes a starting square around a centre point. findCorners then pushes copies of the
 * square's edges outward with hasPixelInLine until each edge rests on a clear line, and walks
 * short diagonals at each corner with findPatternPoint to find the first set pixel there. An edge
 * that runs off the matrix, or a corner with no set pixel, raises NotFoundException.
 */
package app.pattern;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.common.detector.MathUtils;

public final class BoundingBoxScanner {
    public final BitMatrix matrix;
    /**
     * The box edges are inclusive pixel coordinates fixed at construction. findCorners works on
     * local copies, so repeated calls start from the same square.
     */
    public final int bottom;
    public final int height;
    public final int left;
    public final int right;
    public final int top;
    public final int width;

    /**
     * Builds a square around (x, y) from halfSize = size / 2. With size 10 and x = 40, left is 35
     * and right is 45. An odd size loses one because the division rounds down. Throws unless top
     * and left are at least 0, bottom is below height and right is below width.
     */
    public BoundingBoxScanner(BitMatrix bitMatrix, int size, int x, int y) throws NotFoundException {
        this.matrix = bitMatrix;
        this.width = bitMatrix.getWidth();
        this.height = bitMatrix.getHeight();
        int halfSize = size / 2;
        this.left = x - halfSize;
        this.right = x + halfSize;
        this.top = y - halfSize;
        this.bottom = y + halfSize;
        if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    public BoundingBoxScanner(BitMatrix bitMatrix) throws NotFoundException {
        // Uses size 10, with x taken from width / 2 and y from height / 2. A width of 100 gives
        // left 45 and right 55.
        this(bitMatrix, 10, bitMatrix.getWidth() / 2, bitMatrix.getHeight() / 2);
    }

    /**
     * Both ends are inclusive. With vertical true it reads get(i, index), which walks row index
     * across columns start to end. With false it walks column index across rows start to end. If
     * start is greater than end, nothing is read and the result is false.
     */
    public final boolean hasPixelInLine(int start, int end, int index, boolean vertical) {
        if (vertical) {
            for (int i = start; i <= end; i++) {
                if (this.matrix.get(i, index)) {
                    return true;
                }
            }
        } else {
            for (int j = start; j <= end; j++) {
                if (this.matrix.get(index, j)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final ResultPoint findPatternPoint(float startX, float startY, float endX, float endY) {
        // The line is sampled line_length times at unit spacing. From (10, 20) to (13, 24) the
        // distance is 5 and the step is (0.6, 0.8), so step 1 checks (11, 21) after rounding.
        int line_length = MathUtils.round(MathUtils.distance(startX, startY, endX, endY));
        float diagonal_slope = (endX - startX) / ((float) line_length);
        float straight_slope = (endY - startY) / ((float) line_length);
        // The loop stops below line_length, so the end point itself is never sampled. A length of
        // 0 runs no steps and returns null.
        for (int step = 0; step < line_length; step++) {
            int reachX = MathUtils.round((((float) step) * diagonal_slope) + startX);
            int reachY = MathUtils.round((((float) step) * straight_slope) + startY);
            if (this.matrix.get(reachX, reachY)) {
                return new ResultPoint((float) reachX, (float) reachY);
            }
        }
        return null;
    }

    /**
     * Grows the box outward until none of its borders touches a set pixel,
     * then looks for one set point near each corner.
     */
    public final ResultPoint[] findCorners() throws NotFoundException {
        // The right side is limited by MAX and the bottom side by height. Reaching either limit
        // throws.
        int MAX = this.width;
        // Local copies keep the scanner's fields unchanged.
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        boolean sizeChanged = true;
        boolean outsideBoundRight = false;
        boolean outsideBoundLeft = false;
        boolean outsideBoundTop = false;
        boolean outsideBoundBottom = false;
        // All four sides are rescanned while any side grew, because widening one side lengthens
        // the lines the other sides must check.
        while (sizeChanged) {
            sizeChanged = false;
            boolean scanRight = true;
            // Until the right edge first meets a set column, it keeps advancing through clear
            // columns. Once it has met one, it advances only while the column has a set pixel.
            // Example: from 55, with clear columns 55 to 57, set columns 58 to 60 and a clear
            // column at 61, the edge stops at 61. The outsideBound flags persist across outer
            // rounds.
            while (true) {
                if (!scanRight && outsideBoundRight) {
                    break;
                } else if (right >= MAX) {
                    break;
                } else {
                    scanRight = hasPixelInLine(top, bottom, right, false);
                    if (scanRight) {
                        right++;
                        outsideBoundRight = true;
                        sizeChanged = true;
                    } else if (!outsideBoundRight) {
                        right++;
                    }
                }
            }
            if (right >= MAX) {
                throw NotFoundException.getNotFoundInstance();
            }
            // The bottom edge follows the same rule, checking row bottom across columns left to
            // right.
            boolean scanBottom = true;
            while (true) {
                if (!scanBottom && outsideBoundBottom) {
                    break;
                } else if (bottom >= this.height) {
                    break;
                } else {
                    scanBottom = hasPixelInLine(left, right, bottom, true);
                    if (scanBottom) {
                        bottom++;
                        outsideBoundBottom = true;
                        sizeChanged = true;
                    } else if (!outsideBoundBottom) {
                        bottom++;
                    }
                }
            }
            if (bottom >= this.height) {
                throw NotFoundException.getNotFoundInstance();
            }
            // The left edge moves toward lower x and checks column left across rows top to bottom.
            // Falling below 0 ends the search.
            boolean scanLeft = true;
            while (true) {
                if (!scanLeft && outsideBoundLeft) {
                    break;
                } else if (left < 0) {
                    break;
                } else {
                    scanLeft = hasPixelInLine(top, bottom, left, false);
                    if (scanLeft) {
                        left--;
                        outsideBoundLeft = true;
                        sizeChanged = true;
                    } else if (!outsideBoundLeft) {
                        left--;
                    }
                }
            }
            if (left < 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            // The top edge moves toward lower y, checking row top across the current width.
            boolean scanTop = true;
            while (true) {
                if (!scanTop && outsideBoundTop) {
                    break;
                } else if (top < 0) {
                    break;
                } else {
                    scanTop = hasPixelInLine(left, right, top, true);
                    if (scanTop) {
                        top--;
                        outsideBoundTop = true;
                        sizeChanged = true;
                    } else if (!outsideBoundTop) {
                        top--;
                    }
                }
            }
            if (top < 0) {
                throw NotFoundException.getNotFoundInstance();
            }
        }
        // The box width limits the diagonal length at all four corners, including top and bottom,
        // even when the height differs.
        int maxSize = right - left;
        ResultPoint patternPointBottomLeft = null;
        int i = 1;
        while (patternPointBottomLeft == null && i < maxSize) {
            // The first try runs from (left, bottom - 1) toward (left + 1, bottom). Each further
            // try moves the diagonal one pixel away from the corner, so the first set pixel found
            // lies on the diagonal closest to the corner.
            patternPointBottomLeft = findPatternPoint((float) left, (float) (bottom - i), (float) (left + i), (float) bottom);
            i++;
        }
        if (patternPointBottomLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint patternPointTopLeft = null;
        int i2 = 1;
        while (patternPointTopLeft == null && i2 < maxSize) {
            patternPointTopLeft = findPatternPoint((float) left, (float) (top + i2), (float) (left + i2), (float) top);
            i2++;
        }
        if (patternPointTopLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint patternPointTopRight = null;
        int i3 = 1;
        while (patternPointTopRight == null && i3 < maxSize) {
            patternPointTopRight = findPatternPoint((float) right, (float) (top + i3), (float) (right - i3), (float) top);
            i3++;
        }
        if (patternPointTopRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint patternPointBottomRight = null;
        int i4 = 1;
        while (patternPointBottomRight == null && i4 < maxSize) {
            patternPointBottomRight = findPatternPoint((float) right, (float) (bottom - i4), (float) (right - i4), (float) bottom);
            i4++;
        }
        if (patternPointBottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        } else if (patternPointBottomRight.getX() < MAX / 2.0f) {
            return new ResultPoint[]{new ResultPoint(patternPointTopLeft.getX() - 1.0f, patternPointTopLeft.getY() + 1.0f), new ResultPoint(patternPointBottomLeft.getX() + 1.0f, patternPointBottomLeft.getY() + 1.0f), new ResultPoint(patternPointTopRight.getX() - 1.0f, patternPointTopRight.getY() - 1.0f), new ResultPoint(patternPointBottomRight.getX() + 1.0f, patternPointBottomRight.getY() - 1.0f)};
        } else {
            return new ResultPoint[]{new ResultPoint(patternPointTopLeft.getX() + 1.0f, patternPointTopLeft.getY() + 1.0f), new ResultPoint(patternPointBottomLeft.getX() + 1.0f, patternPointBottomLeft.getY() - 1.0f), new ResultPoint(patternPointTopRight.getX() - 1.0f, patternPointTopRight.getY() + 1.0f), new ResultPoint(patternPointBottomRight.getX() - 1.0f, patternPointBottomRight.getY() - 1.0f)};
        }
    }
}
