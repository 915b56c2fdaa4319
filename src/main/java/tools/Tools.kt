package tools

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/** The activity the view is shown in, found by unwrapping its context. */
fun activityOf(view: View): Activity =
    generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().first()
