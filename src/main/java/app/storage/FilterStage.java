/*
 * A Stage of kind 3 whose drawing is delegated to the inherited drawTransformed, and whose copy
 * carries the stage's fields over into a fresh FilterStage.
 */
package app.storage;

import app.pdf.Canvas;
import app.pdf.PageGeometry;
import app.pdf.PdfException;

public final class FilterStage extends Stage
{
	public FilterStage()
	{
		super();
		kind = 3;
	}

	@Override
	public final void release()
	{
		throw null;
	}

	@Override
	public final StageSnapshot copy()
	{
		FilterStage that = new FilterStage();
		that.owner = owner;
		that.content = content;
		that.width = width;
		that.height = height;
		// Only the geometry gets a new object here; owner, content and options stay shared with
		// the original.
		that.geometry = new PageGeometry(this.geometry);
		that.options = options;
		return that;
	}

	@Override
	public final void applyTransform(Canvas canvas, float r00, float r10,
			float r01, float r11, float moveX, float moveY) throws PdfException
	{
		drawTransformed(canvas, r00, r10, r01, r11, moveX, moveY);
	}

	@Override
	public final void invalidate()
	{
		throw null;
	}
}
