/*
 * Arc is a persisted entity linking one input endpoint to one output endpoint, where each endpoint
 * is either a Place or a Transition. The four constructors each fill one input slot and one output
 * slot and leave the other pair null. Getters and setters expose all six fields, and equality and
 * hashing are computed over every field, endpoints included.
 */
package datamodel;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.annotations.Reference;

import java.util.Objects;

@Entity("Arcs")
public class Arc {

    @Id
    private String identifier;

    private String name;

    //Un arco puede tener un nodo lugar o transicion de entrada
    @Reference
    private Place inputPlace;
    @Reference
    private Place outputPlace;
    @Reference
    private Transition inputTransition;
    @Reference
    private Transition outputTransition;

    /**
     * Morphia needs this no-argument constructor to build instances when loading; every field then
     * starts null.
     */
    public Arc() {
    }

    /**
     * Place-to-place arc: inputTransition and outputTransition stay null.
     */
    public Arc(String identifier, String name, Place inputPlace, Place outputPlace) {
        this.identifier = identifier;
        this.name = name;
        this.inputPlace = inputPlace;
        this.outputPlace = outputPlace;
    }

    public Arc(String identifier, String name, Place inputPlace, Transition outputTransition) {
        this.identifier = identifier;
        this.name = name;
        this.inputPlace = inputPlace;
        this.outputTransition = outputTransition;
    }

    /**
     * Transition-to-transition arc: both Place slots stay null.
     */
    public Arc(String identifier, String name, Transition inputTransition, Transition outputTransition) {
        this.identifier = identifier;
        this.name = name;
        this.inputTransition = inputTransition;
        this.outputTransition = outputTransition;
    }

    public Arc(String identifier, String name, Transition inputTransition, Place outputPlace) {
        this.identifier = identifier;
        this.name = name;
        this.inputTransition = inputTransition;
        this.outputPlace = outputPlace;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Place getInputPlace() {
        return inputPlace;
    }

    public void setInputPlace(Place inputPlace) {
        this.inputPlace = inputPlace;
    }

    public Place getOutputPlace() {
        return outputPlace;
    }

    public void setOutputPlace(Place outputPlace) {
        this.outputPlace = outputPlace;
    }

    public Transition getInputTransition() {
        return inputTransition;
    }

    /**
     * Setters do not clear the opposite slot, so an arc can end up with both an input Place and an
     * input Transition set.
     */
    public void setInputTransition(Transition inputTransition) {
        this.inputTransition = inputTransition;
    }

    public Transition getOutputTransition() {
        return outputTransition;
    }

    public void setOutputTransition(Transition outputTransition) {
        this.outputTransition = outputTransition;
    }

    @Override
    public int hashCode() {
        // Seed 3, then each field is folded in with multiplier 79; a null field adds 0, so an arc
        // with all fields null hashes to 3·79⁶ (with int overflow).
        int hash = 3;
        hash = 79 * hash + Objects.hashCode(this.identifier);
        hash = 79 * hash + Objects.hashCode(this.name);
        hash = 79 * hash + Objects.hashCode(this.inputPlace);
        hash = 79 * hash + Objects.hashCode(this.outputPlace);
        hash = 79 * hash + Objects.hashCode(this.inputTransition);
        hash = 79 * hash + Objects.hashCode(this.outputTransition);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Comparing getClass() means an instance of a subclass is never equal to a plain Arc,
        // which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Arc other = (Arc) obj;
        // All six fields must match, the same set hashCode uses, so equal arcs always have equal
        // hashes.
        if (!Objects.equals(this.identifier, other.identifier)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.inputPlace, other.inputPlace)) {
            return false;
        }
        if (!Objects.equals(this.outputPlace, other.outputPlace)) {
            return false;
        }
        if (!Objects.equals(this.inputTransition, other.inputTransition)) {
            return false;
        }
        if (!Objects.equals(this.outputTransition, other.outputTransition)) {
            return false;
        }
        return true;
    }

}
