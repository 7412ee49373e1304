/*
 * Maps int keys to int values without boxing, using separate chaining in an array of Entry lists
 * indexed by the non-negative key modulo the table length. put overwrites a present key or
 * prepends a new entry, growing the table first when size has reached threshold; get and
 * containsKey walk a single bucket. There is no removal, so size only grows, and clone deep-copies
 * every chain.
 */
package app.storage;

public final class IntIntHashMap implements Cloneable
{
	public transient Entry[] table;

	public transient int size;

	public int threshold;


	public IntIntHashMap()
	{
		// Starts with 150 buckets and threshold 112, so the 113th distinct key grows the table to
		// 301 buckets with threshold 225.
		table = new Entry[150];
		threshold = (int) (150*0.75f);
	}

    /**
     * Entry of a chained table like java.util.Hashtable, but keys and values
     * are plain ints, so it uses no auto-boxing.
     */
    public static final class Entry
    {
        public final int key;
        /**
         * put always stores the key as its hash, so the lookups' hash test matches exactly when
         * the key test does.
         */
        public final int hash;
        public int	value;
        public Entry next;

        public Entry(int key, int hash, int value, Entry next)
        {
            this.key = key;
            this.hash = hash;
            this.value = value;
            this.next = next;
        }

        @Override
        public final Object clone()
        {
            final int v = value;
			final Entry n = next;
			// The rest of the chain is cloned recursively, so stack depth grows with chain length.
			return new Entry(key, hash, v, (n != null ? (Entry)n.clone() : null));
        }
    }


    public final boolean containsKey(int key)
    {
        Entry[] tab = table;
        // Clearing the sign bit keeps the index non-negative: key -1 becomes 2147483647, and
        // 2147483647 % 150 = 97.
        int index = (key & 0x7FFFFFFF) % tab.length;
        for (Entry e = tab[index] ; e != null ; e = e.next)
        {
            if ((e.key == key) && (e.hash == key))
            {
                return true;
            }
        }
        return false;
    }


    /**
     * Nie rzucamy wyjatkiem niedozwolonego argumentu!
     */
    public final int get(int key)
    {
        Entry[] tab = table;
        int index = (key & 0x7FFFFFFF) % tab.length;
        for (Entry e = tab[index] ; e != null ; e = e.next)
        {
            if ((e.key == key) && (e.hash == key))
            {
                return e.value;
            }
        }
        // A missing key yields 0, the same as a key stored with value 0; containsKey tells them
        // apart.
        return 0;
    }


    public final void put(int key, int value)
    {
        Entry tab[] = table;
        int index = (key & 0x7FFFFFFF) % tab.length;
        for (Entry e = tab[index] ; e != null ; e = e.next)
        {
            if ((e.key == key) && (e.hash == key))
            {
                e.value = value;
                return;
            }
        }

        // Growth is checked only for a new key and before it is inserted, so overwriting an
        // existing key never resizes.
        if (size >= threshold)
        {
            // Rehash the table if the threshold is exceeded
            int oldCapac = tab.length;
            int newCapac = 2*oldCapac+1;
            Entry newTab[] = new Entry[newCapac];

            this.threshold = (int) (newCapac*0.75f);
            this.table = newTab;

            for (int i = oldCapac ; i-- > 0 ;)
            {
                for (Entry old = tab[i] ; old != null ;)
                {
                    Entry e = old;
                    old = old.next;

					int index2 = (e.key & 0x7FFFFFFF) % newCapac;
					// Entries are relinked rather than copied and prepended, so each bucket's
					// order comes out reversed.
					e.next = newTab[index2];
					newTab[index2] = e;
                }
            }

            tab = newTab;
            index = (key & 0x7FFFFFFF) % tab.length;
        }

        // Creates the new entry.
        tab[index] = new Entry(key, key, value, tab[index]);
        size++;
    }


	@Override
    public final Object clone()
    {
        try
        {
            IntIntHashMap that = (IntIntHashMap) super.clone();

			// super.clone copies size and threshold but shares the table, so a fresh array of
			// cloned chains is built.
			that.table = new Entry[this.table.length];
			for (int i = this.table.length; i-- > 0;)
			{
                final Entry entry = this.table[i];
				that.table[i] = entry != null ? (Entry)entry.clone() : null;
			}

            return that;
        }
        catch (CloneNotSupportedException e)
        {
            // should not happen, as we are Cloneable
			throw new InternalError();
        }
    }
}
