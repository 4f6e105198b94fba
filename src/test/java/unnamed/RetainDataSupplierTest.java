package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.ViewModelStore;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

public class RetainDataSupplierTest {

    @Test
    public void fetchesOnceAStoreAndAgainForANewStore() {
        AtomicInteger calls = new AtomicInteger();
        RetainDataSupplier<String> supplier = new RetainDataSupplier<>("key", () -> "v" + calls.incrementAndGet());
        ViewModelStore store = new ViewModelStore();
        assertEquals("v1", supplier.get(store));
        assertEquals("v1", new RetainDataSupplier<>("key", () -> "other").get(store));
        assertEquals("v2", supplier.get(new ViewModelStore()));
    }

    @Test
    public void nullIsNotKept() {
        AtomicInteger calls = new AtomicInteger();
        ViewModelStore store = new ViewModelStore();
        RetainDataSupplier<String> supplier = new RetainDataSupplier<>("key", () -> calls.incrementAndGet() == 1 ? null : "late");
        assertNull(supplier.get(store));
        assertEquals("late", supplier.get(store));
    }
}
