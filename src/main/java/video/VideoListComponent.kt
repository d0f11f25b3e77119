/*
 * A Dagger subcomponent that binds the video list view and AppContext, then exposes a
 * VideoListController through get.
 */
package video

import di.AppContext
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface VideoListComponent {
    fun get(): VideoListController

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun setViewable(viewable: VideoListView): Builder

        @BindsInstance
        fun setAppComponent(appContext: AppContext): Builder

        fun build(): VideoListComponent
    }
}
