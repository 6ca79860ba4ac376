/*
 * Runs the suspend block on the classifier, or returns null without calling it when the classifier
 * is null.
 */
package unnamed

import android.view.textclassifier.TextClassifier

class ClassifierCallRunner(
    private val classifier: TextClassifier?,
    private val block: suspend (TextClassifier) -> Any?,
) {
    suspend fun runBlock(): Any? {
        val classifier = classifier ?: return null
        return block(classifier)
    }
}
