package app.notice

import android.content.Context
import di.AppContext

interface PresenterComponent {
	fun get(): NoticePresenter

	/**
	 * Each setter returns the builder so calls can be chained before build.
	 */
	interface Builder {
		fun setViewable(activity: NoticeView): Builder
		fun setContext(activity: Context): Builder
		fun setDataBaseHelper(activity: AppContext): Builder
		fun build(): PresenterComponent
	}
}
