/*
 * Interface that adds nothing to VoiceController's methods.
 */
package quanemex.voice;

public interface ExtendedVoiceController extends VoiceController {
}
