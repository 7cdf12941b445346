/*
 * Holds a place's identifier and name as a Morphia-mapped document, with value equality over both
 * fields so that a loaded copy equals the instance that was saved.
 */
package datamodel;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import java.util.Objects;

/**
 * Stored in the "Places" collection; an arc refers to it by its identifier.
 */
@Entity("Places")
public class Place {

    /**
     * Maps to the document's _id, so saving another Place with this identifier overwrites the
     * stored one.
     */
    @Id
    private String identifier;

    private String name;

    /**
     * Morphia builds instances through this constructor before filling fields.
     */
    public Place() {
    }

    public Place(String identifier, String name) {
        this.identifier = identifier;
        this.name = name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return Objects.hash(identifier, name);
    }

    @Override
    public boolean equals(Object obj) {
        // Requiring the exact class keeps subclasses unequal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final Place other = (Place) obj;
        return Objects.equals(identifier, other.identifier) && Objects.equals(name, other.name);
    }

}
