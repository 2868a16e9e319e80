// Stand-in for androidx.collection.SimpleArrayMap of androidx.collection:collection (excluded
// from the build, see android-build/README.md). The served play-services-base keeps its cache of
// error messages in one (get, put) when the served MapFragment shows that Play services are
// unavailable.
package androidx.collection;

import java.util.HashMap;

public class SimpleArrayMap<K, V> extends HashMap<K, V> {
}
