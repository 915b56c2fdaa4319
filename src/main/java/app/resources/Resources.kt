package app.resources

// The R classes that aapt generates, under the names the views use.
typealias IdRes = R.id
typealias ColorRes = R.color
typealias DimenRes = R.dimen
typealias DrawableRes = R.drawable
typealias LayoutRes = R.layout
typealias ThemeColorRes = R.attr
typealias ActionIdRes = R.string
