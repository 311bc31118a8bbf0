/*
 * Holds one adapter change as a type code, a start position and an item count. Equality compares
 * all three fields and has one extra case for moves, and the hash and string forms are built from
 * the same three fields.
 */
package app.recycler;

import com.google.android.gms.internal.ads.Fn;

public final class AdapterUpdate {
    /**
     * The type codes are 1, 2, 4 and 8, which toString names add, rm, up and mv. Any other value
     * prints as "??".
     */
    public int type;
    public int itemCount;
    public int positionStart;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdapterUpdate.class != obj.getClass()) {
            return false;
        }
        AdapterUpdate adapterupdate = (AdapterUpdate)obj;
        if (type != adapterupdate.type) {
            return false;
        }
        // For a move, two entries with swapped fields and positions one apart count as equal. For
        // example, type 8 with itemCount 3 and positionStart 4 equals type 8 with itemCount 4 and
        // positionStart 3.
        if (type == 8 && Math.abs(itemCount - positionStart) == 1 && itemCount == adapterupdate.positionStart && positionStart == adapterupdate.itemCount) {
            return true;
        }
        if (itemCount != adapterupdate.itemCount) {
            return false;
        }
        return positionStart == adapterupdate.positionStart;
    }

    @Override
    public final int hashCode() {
        // For type 1, start 2 and count 3, the hash is (31 + 2) * 31 + 3 = 1026.
        return (type * 31 + positionStart) * 31 + itemCount;
    }

    @Override
    public final String toString() {
        String typeName;
        StringBuilder stringbuilder = (new StringBuilder()).append(Integer.toHexString(System.identityHashCode(this))).append("[");
        switch (type) {
            case 1:
                typeName = "add";
                break;

            case 2:
                typeName = "rm";
                break;

            case 4:
                typeName = "up";
                break;

            case 8:
                typeName = "mv";
                break;

            default:
            case 0:
                typeName = "??";
                break;
        }
        return Fn.i(stringbuilder.append(typeName).append(",s:").append(positionStart).append("c:"), itemCount, ",p:null]");
    }
}
