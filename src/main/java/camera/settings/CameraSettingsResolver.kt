/*
 * Turns a camera's reported capabilities and a configuration of selector functions into one
 * concrete CameraSettings. Each setting is picked by running its selector over the matching
 * capabilities. The pick must be non-null and contained in those capabilities, or
 * MissingCapabilityException or UnsupportedValueException is thrown. The photo size is resolved
 * first because the preview selector is built from it. Recording fps is the only optional setting:
 * its selector may be absent or return null, and its result is not checked.
 */
package camera.settings

import camera.CameraConfiguration
import camera.capability.CameraCapabilities
import camera.capability.Capability
import camera.capability.Resolution
import camera.error.MissingCapabilityException
import camera.error.UnsupportedValueException
import camera.model.CameraSettings
import camera.selector.aspectRatio
import camera.selector.filtered
import camera.selector.firstAvailable

internal fun resolve(
    capabilities: CameraCapabilities,
    cameraConfiguration: CameraConfiguration
): CameraSettings {
    val resolutionCapabilities = capabilities.photoSizes
    val selectedResolution = cameraConfiguration.photoSizeSelector
        .invoke(resolutionCapabilities)
        ?: throw MissingCapabilityException(
            Resolution::class.java,
            resolutionCapabilities
        )

    // A selector may return a value outside the list it was given, so membership is checked again
    // here.
    if (!resolutionCapabilities.contains(selectedResolution)) {
        throw UnsupportedValueException(
            selectedResolution,
            Resolution::class.java,
            resolutionCapabilities
        )
    }

    // This must follow the photo size check, because the preview picker limits preview sizes to
    // the chosen photo size's aspect ratio and area.
    val focusSelector = buildFocusPicker(
        selectedResolution,
        cameraConfiguration.previewSizeSelector
    )

    val selectedFlashMode = resolveFromCollection(
        selector = cameraConfiguration.flashModeSelector,
        capabilities = capabilities.flashModes
    )

    val selectedFocusMode = resolveFromCollection(
        selector = cameraConfiguration.focusModeSelector,
        capabilities = capabilities.focusModes
    )

    // Range check example: with a quality range of 0..100, a selector returning 101 throws
    // UnsupportedValueException, and one returning null throws MissingCapabilityException.
    val selectedJpegQuality = resolveJpegQuality(
        jpegIntSelector = cameraConfiguration.jpegQualitySelector,
        jpegCapabilities = capabilities.jpegQualityRange
    )

    // Exposure compensation goes through the same int-range resolver as JPEG quality and is
    // checked against exposureCompensationRange.
    val selectedExposureMode = resolveJpegQuality(
        jpegIntSelector = cameraConfiguration.exposureCompensationSelector,
        jpegCapabilities = capabilities.exposureCompensationRange
    )

    val selectedSensitivity = resolveFromCollection(
        selector = cameraConfiguration.sensorSensitivitySelector,
        capabilities = capabilities.sensorSensitivities
    )

    val selectedAntiBandingMode = resolveFromCollection(
        selector = cameraConfiguration.antiBandingModeSelector,
        capabilities = capabilities.antiBandingModes
    )

    val selectedPreviewSizeCapabilities = capabilities.previewSizes
    val selectedPreviewSize = resolveFromCollection(
        selector = focusSelector,
        capabilities = selectedPreviewSizeCapabilities
    )

    // There is no null-selector error and no membership check here, so recordingFps may be null or
    // a value outside recordingFpsValues.
    val selectedVideoSize = applySelector(
        selector = cameraConfiguration.recordingFpsSelector,
        capabilities = capabilities.recordingFpsValues,
    )

    return CameraSettings(
        flashMode = selectedFlashMode,
        focusMode = selectedFocusMode,
        jpegQuality = selectedJpegQuality,
        exposureCompensation = selectedExposureMode,
        sensorSensitivity = selectedSensitivity,
        antiBandingMode = selectedAntiBandingMode,
        recordingFps = selectedVideoSize,
        photoSize = selectedResolution,
        previewSize = selectedPreviewSize
    )
}

private fun resolveJpegQuality(
    jpegIntSelector: (IntRange) -> Int?,
    jpegCapabilities: IntRange
): Int {
    val resolved = jpegIntSelector.invoke(jpegCapabilities)
        ?: throw MissingCapabilityException(
            "Jpeg quality",
            jpegCapabilities
        )
    if (!jpegCapabilities.contains(resolved)) {
        throw UnsupportedValueException(
            resolved,
            Int::class.javaObjectType,
            jpegCapabilities
        )
    }
    return resolved
}

/**
 * reified lets T::class.java name the capability type in the thrown exceptions without passing a
 * class object.
 */
private inline fun <reified T : Capability> resolveFromCollection(
    selector: (Iterable<T>) -> T?,
    capabilities: Set<T>
): T {
    val selected = selector.invoke(capabilities)
        ?: throw MissingCapabilityException(
            T::class.java,
            capabilities
        )
    if (!capabilities.contains(selected)) {
        throw UnsupportedValueException(
            selected,
            T::class.java,
            capabilities
        )
    }
    return selected
}

private fun <T> applySelector(
    selector: ((Collection<T>) -> T?)?,
    capabilities: Set<T>
): T? {
    return selector?.invoke(capabilities)
}

/**
 * Builds the preview size selector: [focusSelector] applied to resolutions with the aspect ratio of
 * [givenResolution] and an area not larger than its own, combined with [focusSelector] itself.
 */
private fun buildFocusPicker(
    givenResolution: Resolution,
    focusSelector: (Iterable<Resolution>) -> Resolution?,
): (Iterable<Resolution>) -> Resolution? {
    // The filter keeps sizes whose area is at most the photo size's area, equal areas included.
    // focusSelector is passed a second time as the other candidate to firstAvailable.
    return firstAvailable(
        filtered(
            aspectRatio(givenResolution.aspectRatio, focusSelector),
            { it.area <= givenResolution.area }
        ),
        focusSelector
    )
}
