/*
 * Starts an in-memory MongoDB-compatible server and maps Arc with Morphia. It then stores two
 * places, one transition and two arcs linking them, reads every arc back and prints its name with
 * its two endpoint names. The server is shut down in the finally block even when a step fails.
 */
package datamodel;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.Morphia;
import com.mongodb.MongoClient;
import com.mongodb.ServerAddress;
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * Saves a small net to the in-memory stand-in for MongoDB and prints the arcs it loads back.
 */
public class ArcExample {

    public static void main(String[] args) throws Exception {
        MongoServer server = new MongoServer(new MemoryBackend());
        try {
            Datastore ds = new Morphia().map(Arc.class)
                    .createDatastore(new MongoClient(new ServerAddress(server.bind())), "net");
            Place ready = new Place("p1", "ready"), done = new Place("p2", "done");
            Transition work = new Transition("t1", "work");
            // Endpoints are saved before the arcs so that the documents the arcs refer to exist
            // when the arcs are loaded.
            ds.save(ready, done);
            ds.save(work);
            ds.save(new Arc("a1", "take", ready, work), new Arc("a2", "give", work, done));
            for (Arc arc : ds.find(Arc.class).asList()) {
                // Each end comes from the place getter when that is non-null and otherwise from
                // the transition getter.
                String in = arc.getInputPlace() != null ? arc.getInputPlace().getName()
                        : arc.getInputTransition().getName();
                String out = arc.getOutputPlace() != null ? arc.getOutputPlace().getName()
                        : arc.getOutputTransition().getName();
                System.out.println(arc.getName() + ": " + in + " -> " + out);
            }
        } finally {
            server.shutdownNow();
        }
    }
}
