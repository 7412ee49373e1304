/*
 * Maps a whole file read-only into memory and loads it, then on close unmaps it through
 * BufferCleaner and closes the channel; close is also run from finalize.
 */
package app.storage;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.AccessController;

public final class MappedFileReader
{
	public MappedByteBuffer mappedBuffer = null;

	public FileChannel channel = null;

	public MappedFileReader(String path) throws IOException
	{
		final FileInputStream fin = new FileInputStream(path);
		final FileChannel fch = fin.getChannel();

		channel = fch;

		// Create a direct (no heap) byte buffer
		mappedBuffer = fch.map(FileChannel.MapMode.READ_ONLY, 0L, fch.size());

		mappedBuffer.load();
	}

	/**
	 * Metoda zamyka plik i zwalnia stosowne zasoby (channel).
	 */
	public final void close() throws IOException
	{
		if (mappedBuffer != null && mappedBuffer.isDirect())
		{
			AccessController.doPrivileged(new BufferCleaner(mappedBuffer));
		}
		// Both fields are nulled so a second close, for example from finalize after an explicit
		// close, does nothing more.
		mappedBuffer = null;

        if (channel != null)
		{
			channel.close();
		}
        channel = null;
	}

	@Override
	public final void finalize() throws Throwable
	{
		close();

		super.finalize();
	}
}
