/*
 * Holds the state for reading LZW codes: a dictionary of up to 8192 byte strings seeded with the
 * 256 single bytes, and a bit reader that takes codes most significant bit first from input.
 * Callers set input, inputPos and masks before readCode.
 */
package app.storage;

import java.io.ByteArrayOutputStream;

public final class LzwDecoder
{
	private static final int LZWMAX = 8192;
	public byte[][] dictionary;
	public int nextCode;
	public int codeSize;

	public int bitBuffer;
	public int bitCount;
	public ByteArrayOutputStream output;

	public int inputPos;
	public byte[] input;


	public final int readCode()
	{
		try
		{
			bitBuffer = (bitBuffer<<8) | (input[inputPos++] & 0xff);
			bitCount += 8;
			if (bitCount < codeSize)
			{
				bitBuffer = (bitBuffer<<8) | (input[inputPos++] & 0xff);
				bitCount += 8;
			}
			// With codeSize 9 and an empty buffer, two bytes give 16 bits, the top 9 form the code
			// and 7 stay pending; older bits shift off the int and the mask drops them.
			int code = (bitBuffer >> (bitCount-codeSize)) & masks[codeSize-9];
            bitCount -= codeSize;
            return code;
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			// input exhausted
			return 257;
		}
	}


	// bit masks indexed by codeSize - 9
	public int[] masks;


	public final void initDictionary()
	{
		dictionary = new byte[LZWMAX][];
		for (int i = 0; i < 256; i++)
		{
			dictionary[i] = new byte[1]; // only 1 byte used
			dictionary[i][0] = (byte) i;
		}

		// Codes 256 and 257 are left empty, and 257 is also what readCode returns when the input
		// runs out.
		nextCode = 258;
		codeSize = 9;
	}
}
