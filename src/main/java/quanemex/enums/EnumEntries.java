/*
 * A List of one enum type's constants that also carries KMarkerInterface; it adds no members.
 */
package quanemex.enums;

import java.util.List;

import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;

import quanemex.markers.KMarkerInterface;

@WasExperimental(markerClass = {ExperimentalStdlibApi.class})
@SinceKotlin(version = "1.9")
public interface EnumEntries<E extends Enum<E>> extends List<E>, KMarkerInterface {
}
