/*
 * Holds a copied list of items plus a limit, with equality, hashing and printing based on the
 * items alone.
 */
package app.util.pair;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;
    public final int limit;

    public ItemList(ArrayList items, int limit) {
        // Copying means later changes to the caller's list do not alter this instance.
        this.items = new ArrayList(items);
        this.limit = limit;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ItemList) {
            ItemList itemList = (ItemList) obj;
            // limit is ignored, so two instances holding [a, b] with limits 5 and 10 are equal.
            if (this.items.equals(itemList.items)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.FALSE.hashCode() ^ this.items.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
