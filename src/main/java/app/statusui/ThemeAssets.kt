/*
 * Holds fixed choices for text styling: ten font file names and eighteen Material 500-shade color
 * resource ids.
 */
package app.statusui

import com.QuaraRia.prank.conversations.R

object ThemeAssets {


	val fontFiles = listOf(
		"nunito_variable.ttf",
		"roboto_black_italic.ttf",
		"roboto_bold.ttf",
		"roboto_italic.ttf",
		"roboto_light.ttf",
		"roboto_regular.ttf",
		"dancing_script.ttf",
		"lobster_regular.ttf",

		"nunito_italic_variable.ttf",
		"young_serif_regular.ttf",
	)

	/**
	 * The values are resource ids from R.color, not color ints, so they must be resolved through a
	 * Context before use.
	 */
	val colors = listOf(
		R.color.md_green_500,
		R.color.md_blue_grey_500,
		R.color.md_brown_500,
		R.color.md_deep_orange_500,
		R.color.md_orange_500,
		R.color.md_amber_500,
		R.color.md_yellow_500,
		R.color.md_lime_500,
		R.color.md_light_green_500,
		R.color.md_grey_500,
		R.color.md_teal_500,
		R.color.md_cyan_500,
		R.color.md_light_blue_500,
		R.color.md_blue_500,
		R.color.md_indigo_500,
		R.color.md_deep_purple_500,
		R.color.md_purple_500,
		R.color.md_pink_500
	)
}
