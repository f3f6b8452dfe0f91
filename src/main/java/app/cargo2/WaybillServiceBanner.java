/*
 * Value type with no fields: equals treats every instance as equal and hashCode returns one fixed
 * number, so all instances are interchangeable as map keys.
 */
package app.cargo2;

public final class WaybillServiceBanner {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaybillServiceBanner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hash of the fixed image resource, web URL and empty title
        return (Integer.hashCode(2131165319) * 31 - 768055394) * 31;
    }

    @Override
    public final String toString() {
        return "WaybillServiceBanner(imageRes=2131165319, webUrl=https://freight.example/mag/category/radio/, title=)";
    }
}
