package quanemex.location6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.melvabex.location.VoisLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SystemLocationImplTest {

    private final SystemLocationImpl impl = new SystemLocationImpl(RuntimeEnvironment.getApplication());

    private final List<VoisLocation> square = Arrays.asList(
            new VoisLocation(0, 0), new VoisLocation(0, 2), new VoisLocation(2, 2), new VoisLocation(2, 0));

    @Test
    public void containsLocationCountsInsideEdgesAndVertices() {
        assertTrue(impl.containsLocation(square, new VoisLocation(1, 1)));
        assertTrue(impl.containsLocation(square, new VoisLocation(0, 1)));
        assertTrue(impl.containsLocation(square, new VoisLocation(2, 2)));
        assertFalse(impl.containsLocation(square, new VoisLocation(3, 1)));
        assertFalse(impl.containsLocation(square, new VoisLocation(1, -0.5)));
    }

    @Test
    public void containsLocationRejectsMissingInput() {
        assertFalse(impl.containsLocation(Collections.emptyList(), new VoisLocation(1, 1)));
        assertFalse(impl.containsLocation(square, null));
    }

    @Test
    public void distanceBetweenIsZeroForAMissingEnd() {
        assertEquals(0f, impl.distanceBetween(null, new VoisLocation(1, 1)), 0f);
        assertEquals(111319.4908f, impl.distanceBetween(new VoisLocation(0, 0), new VoisLocation(1, 0)), 0.01f);
    }

    @Test
    public void unsupportedRequestsAnswerUnknownError() {
        int[] code = {1};
        impl.requestLocationAt(new VoisLocation(1, 1), (c, data) -> code[0] = c);
        assertEquals(LocationError.UNKNOWN_ERROR.getCode(), code[0]);
    }
}
