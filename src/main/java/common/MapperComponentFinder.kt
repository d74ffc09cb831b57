package common

import com.ss.android.ugc.aweme.o.seekbar.core.components.precise.ProSeekBarThumbSelectComponent

/** Finds the bar's label-mapper component in its registry. */
class MapperComponentFinder(val component: ProSeekBarThumbSelectComponent) : () -> IProVideoLabelMapperProvider? {
    override fun invoke(): IProVideoLabelMapperProvider? =
        component.context.getRegistry().getFeature(IProVideoLabelMapperProvider::class)
}
