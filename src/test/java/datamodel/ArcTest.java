/*
 * Checks that arcs with all four pairings of place and transition ends survive a save and load,
 * that saving under an existing identifier replaces the stored document, that an unknown
 * identifier loads as null, and that equality covers every field and the exact class.
 */
package datamodel;

import static org.junit.Assert.*;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.Morphia;
import com.mongodb.MongoClient;
import com.mongodb.ServerAddress;
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import org.junit.Test;

public class ArcTest {

    /**
     * These values match the fresh copies built in the equality test.
     */
    private final Place p1 = new Place("p1", "ready"), p2 = new Place("p2", "done");
    private final Transition t1 = new Transition("t1", "start"), t2 = new Transition("t2", "stop");

    @Test
    public void storesAndLoadsArcsOfEachKind() throws Exception {
        MongoServer server = new MongoServer(new MemoryBackend());
        try {
            Datastore ds = new Morphia().map(Arc.class)
                    .createDatastore(new MongoClient(new ServerAddress(server.bind())), "net");
            ds.save(p1, p2);
            ds.save(t1, t2);
            Arc[] arcs = {new Arc("a1", "pp", p1, p2), new Arc("a2", "pt", p1, t1),
                new Arc("a3", "tt", t1, t2), new Arc("a4", "tp", t2, p2)};
            ds.save(arcs);
            for (Arc arc : arcs) {
                assertEquals(arc, ds.get(Arc.class, arc.getIdentifier()));
            }
            // Reusing identifier a1 with new ends must overwrite the first document, so the count
            // stays at 4 and loading a1 returns this arc.
            Arc last = new Arc("a1", "again", t2, t1);
            ds.save(last);
            assertEquals(4, ds.getDB().getCollection("Arcs").count());
            assertEquals(last, ds.get(Arc.class, "a1"));
            assertNull(ds.get(Arc.class, "none"));
        } finally {
            server.shutdownNow();
        }
    }

    @Test
    public void equalOnlyWhenEveryFieldIs() {
        Arc arc = new Arc("a", "pt", p1, t1);
        Arc same = new Arc("a", "pt", new Place("p1", "ready"), new Transition("t1", "start"));
        assertEquals(arc, same);
        assertEquals(arc.hashCode(), same.hashCode());
        assertNotEquals(arc, new Arc("a", "other", p1, t1));
        assertNotEquals(arc, new Arc("a", "pt", p1, t2));
        assertNotEquals(arc, new Arc("a", "pt", new Place("p1", "done"), t1));
        assertNotEquals(arc, null);
        // An anonymous subclass with the same fields must still be unequal.
        assertNotEquals(arc, new Arc("a", "pt", p1, t1) { });
    }
}
