/*
 * Holds a transition's identifier and name as a Morphia-mapped document, with equality and hashing
 * over both fields so that a copy loaded back compares equal to the instance that was saved.
 */
package datamodel;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import java.util.Objects;

/**
 * Stored in the "Transitions" collection; an arc refers to it by its identifier.
 */
@Entity("Transitions")
public class Transition {

    /**
     * Becomes the document's _id, so a later save under the same identifier replaces the earlier
     * document.
     */
    @Id
    private String identifier;

    private String name;

    /**
     * Needed by Morphia to instantiate while loading.
     */
    public Transition() {
    }

    public Transition(String identifier, String name) {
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
        // An exact-class match keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final Transition other = (Transition) obj;
        return Objects.equals(identifier, other.identifier) && Objects.equals(name, other.name);
    }

}
