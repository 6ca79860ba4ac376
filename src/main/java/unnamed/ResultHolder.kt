package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The home's bottom bar: render draws the bar and runs MainNavContent (kind 0) in it; the items
 * report a tap through their action. Their room below makes up for the row's 10 dp offset down.
 */
object ResultHolder {
    /** The bar for the current destination; navigator receives the NavTarget of a tapped item. */
    @JvmStatic
    @Composable
    fun render(destination: NavTarget, navigator: Function1<Any?, Any?>) {
        Surface(Modifier.fillMaxWidth(), shadowElevation = 8.dp) {
            MainNavContent(destination, navigator).invoke(currentComposer, 0)
        }
    }

    /** An item with an icon over its label, in the primary colour while selected. */
    @JvmStatic
    @Composable
    fun navigationItem(label: String, icon: ImageVector, selected: Boolean, modifier: Modifier, onClick: Action2) {
        val color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
        Column(modifier.clickable { onClick.invoke() }.padding(bottom = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, contentDescription = label, tint = color)
            Text(label, color = color, style = MaterialTheme.typography.labelMedium)
        }
    }

    /** An item with only a picture in its own colours, on a highlight while selected. */
    @JvmStatic
    @Composable
    fun navigationItemWithIcon(icon: Painter, selected: Boolean, modifier: Modifier, onClick: Action2) {
        val highlight = if (selected) MaterialTheme.colorScheme.primaryContainer else Color.Transparent
        Box(modifier.clickable { onClick.invoke() }.padding(bottom = 14.dp), contentAlignment = Alignment.Center) {
            Icon(icon, contentDescription = "Premium", tint = Color.Unspecified,
                modifier = Modifier.background(highlight, CircleShape).padding(6.dp).size(36.dp))
        }
    }
}
