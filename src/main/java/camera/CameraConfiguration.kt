package camera

import parameter.AntiBandingMode
import parameter.FlashMode
import parameter.FocusMode
import parameter.FpsRange
import parameter.Resolution
import preview.Frame
import selector.AntiBandingOptions
import selector.ExposureCompensations
import selector.FlashModes
import selector.FocusModeOptions
import selector.FpsRanges
import selector.JpegQualities
import selector.ResolutionSelectors
import selector.Selectors

/**
 * Camera configuration options.
 * The default configuration is [CameraConfiguration.createDefault]
 *
 * @property flashMode selects the preferred [FlashMode] among the available ones.
 * @property focusMode selects the preferred [FocusMode] among the available ones.
 * @property jpegQuality the preferred quality for JPEG pictures.
 * @property exposureCompensation the preferred exposure compensation.
 * @property frameProcessor the frame processor, or null for none.
 * @property previewFpsRange the preferred range of preview frames per second.
 * @property antiBandingMode selects the preferred [AntiBandingMode] among the available ones.
 * @property sensorSensitivity the preferred sensor sensitivity, or null for none.
 * @property pictureResolution the preferred resolution for pictures.
 * @property previewResolution the preferred resolution for the camera preview.
 */
data class CameraConfiguration(
  val flashMode: Iterable<FlashMode>.() -> FlashMode? = FlashModes.default(),
  val focusMode: Iterable<FocusMode>.() -> FocusMode? = Selectors.of(
    FocusModeOptions.primary(),
    FocusModeOptions.secondary(),
    FocusModeOptions.tertiary(),
    FocusModeOptions.lastResort(),
  ),
  val jpegQuality: IntRange.() -> Int? = JpegQualities.of(90),
  val exposureCompensation: IntRange.() -> Int? = ExposureCompensations.of(0),
  val frameProcessor: ((Frame) -> Unit)? = null,
  val previewFpsRange: Iterable<FpsRange>.() -> FpsRange? = FpsRanges.default(),
  val antiBandingMode: Iterable<AntiBandingMode>.() -> AntiBandingMode? = Selectors.of(
    AntiBandingOptions.primary(),
    AntiBandingOptions.secondary(),
    AntiBandingOptions.tertiary(),
    AntiBandingOptions.lastResort(),
  ),
  val sensorSensitivity: (Iterable<Int>.() -> Int?)? = null,
  val pictureResolution: Iterable<Resolution>.() -> Resolution? = ResolutionSelectors.default(),
  val previewResolution: Iterable<Resolution>.() -> Resolution? = ResolutionSelectors.default()
) {
  /**
   * Each selector is a lambda with receiver. It runs against the values on offer, as an Iterable
   * or an IntRange, and may return null.
   */
  companion object {
    /**
     * Every property keeps its default, the same as calling the constructor with no arguments. As
     * a data class, variants can be made with copy(...).
     */
    fun createDefault(): CameraConfiguration = CameraConfiguration()
  }
}
