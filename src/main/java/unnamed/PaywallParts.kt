package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The bodies of the paywall's composable lambdas (FeatureListBlock, RowContent, LabelContent). */
object PaywallParts {
    /** The benefits, one a line, each after a check mark in the accent color. */
    @JvmStatic
    @Composable
    fun featureRows(features: List<*>, textColor: Long) {
        val color = Color(textColor.toULong())
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            for (feature in features) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = color)
                    Text(feature.toString(), Modifier.padding(start = 10.dp), color = Color.White, fontSize = 15.sp)
                }
            }
        }
    }

    /** A plan button's price, centered. */
    @JvmStatic
    @Composable
    fun planLabel(title: String, textColor: Long) {
        Box(Modifier.fillMaxSize().padding(horizontal = 8.dp), contentAlignment = Alignment.Center) {
            Text(title, color = Color(textColor.toULong()), fontSize = 15.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
        }
    }

    /** The close button's cross. */
    @JvmStatic
    @Composable
    fun closeLabel(accent: Long) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.Close, contentDescription = "Close", tint = Color(accent.toULong()))
        }
    }

    /** The busy overlay's spinner. */
    @JvmStatic
    @Composable
    fun busyIndicator(accent: Long) {
        Box(Modifier.padding(24.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = Color(accent.toULong()))
        }
    }
}
