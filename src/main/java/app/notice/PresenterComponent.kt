/*
 * Declares a component that yields a NoticePresenter, with a builder that takes its view, context
 * and app context before build.
 */
package app.notice

import android.content.Context
import di.AppContext

interface PresenterComponent {
	fun get(): NoticePresenter

	interface Builder {
		fun setViewable(view: NoticeView): Builder
		fun setContext(context: Context): Builder
		fun setDataBaseHelper(appContext: AppContext): Builder
		fun build(): PresenterComponent
	}
}
