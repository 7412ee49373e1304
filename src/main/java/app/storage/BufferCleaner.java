package app.storage;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.PrivilegedAction;

/**
 * Akcja na zwalnianie MappedByteBuffer.
 */
public final class BufferCleaner implements PrivilegedAction<Boolean>
{
	public final ByteBuffer buffer;

	public BufferCleaner(ByteBuffer b)
	{
		buffer = b;
	}

	/**
	 * Method to clean a MappedByteBuffer.
	 * This method does not fail, it returns with success flag
	 */
	@Override
	public final Boolean run()
	{
		try
		{
			// Any failure in the reflective lookup, including a runtime without cleaner(), yields
			// FALSE instead of an exception.
			final Method getCleanerMethod = buffer.getClass().getMethod("cleaner", new Class[0]);
			getCleanerMethod.setAccessible(true);
			final Object cleaner = getCleanerMethod.invoke(buffer, new Object[0]);
			final Method cleanMethod = cleaner.getClass().getMethod("clean", new Class[0]);
			// After TRUE the mapping is released, and the buffer must never be read again.
			cleanMethod.invoke(cleaner, new Object[0]);
			return Boolean.TRUE;
		}
		catch (Exception e)
		{
			// silence exception
			return Boolean.FALSE;
		}
	}
}
