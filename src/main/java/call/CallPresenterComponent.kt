/*
 * A Dagger subcomponent whose builder binds the view, call item and AppContext as instances before
 * build, then exposes a CallPresenter through get.
 */
package call

import di.AppContext
import dagger.BindsInstance
import dagger.Subcomponent
import records.CallItem

@Subcomponent
interface CallPresenterComponent {
    fun get(): CallPresenter

    @Subcomponent.Builder
    interface Builder {
    
        @BindsInstance
        fun setViewable(viewable: CallPresenterView): Builder
    
        @BindsInstance
        fun setCallItem(callItem: CallItem): Builder
    
        @BindsInstance
        fun setAppComponent(appContext: AppContext): Builder
    
        fun build(): CallPresenterComponent
    }
}
