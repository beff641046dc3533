package androidx.camera.core.internal.compat.workaround;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.firebase.firestore.core.View;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentSet;

import java.util.Comparator;

public final class a_2 implements Comparator {

    // Object the comparison is delegated to; its type depends on b.
    public final Object c;
    // Selects which comparison is performed.
    public final int b;

    public a_2(Object sorter, int kind) {
        this.b = kind;
        this.c = sorter;
    }

    @Override
    public final int compare(Object obj, Object obj2) {

        // Kind 0 compares surfaces and 1 compares view changes. Any other value falls through to
        // the document comparison, where c must be a Comparator.
        switch(b) {
            case 0:
                return SurfaceSorter.a((SurfaceSorter)c, (DeferrableSurface) obj, (DeferrableSurface) obj2);
            case 1:
                return View.a((View) c, (DocumentViewChange) obj, (DocumentViewChange) obj2);
            default:
                return DocumentSet.a((Comparator) c, (Document) obj, (Document) obj2);
        }
    }
}
