/*
 * Shared flow that also exposes its current value through getValue; implementing it requires
 * explicit opt-in.
 */
package quanemex.sharing;

import kotlin.SubclassOptInRequired;

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi;

@SubclassOptInRequired(markerClass = ExperimentalForInheritanceCoroutinesApi.class)
public interface StateFlow<T> extends SharedFlow<T> {
    T getValue();
}
