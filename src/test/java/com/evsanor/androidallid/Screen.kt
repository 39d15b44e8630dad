package com.evsanor.androidallid

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.robolectric.Shadows.shadowOf

// Reads MainActivity's Compose screen as a person sees it: each row's title, value, Copy and Share,
// top to bottom.
class Screen(private val activity: Activity) {

    // The advertising ID is read off the main thread, so the rows come a moment after the screen
    // resumes: this waits, up to ten seconds, for rows that meet the condition.
    fun rows(until: (List<List<SemanticsNode>>) -> Boolean = { it.isNotEmpty() }): List<List<SemanticsNode>> {
        var rows = read()
        val end = System.currentTimeMillis() + 10_000
        while (!until(rows) && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            rows = read()
        }
        return rows
    }

    private fun read(): List<List<SemanticsNode>> {
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val root = (content.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val texts = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.contains(SemanticsProperties.Text)) texts.add(node)
            node.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return texts.sortedWith(compareBy({ it.positionInRoot.y }, { it.positionInRoot.x })).chunked(4)
    }

    // Each row as "title: value".
    fun lines(until: (List<String>) -> Boolean = { it.isNotEmpty() }): List<String> =
        rows { until(it.map(::line)) }.map(::line)

    private fun line(row: List<SemanticsNode>) = "${row[0].text()}: ${row[1].text()}"

    fun click(rowTitle: String, button: String) {
        val node = rows().first { it[0].text() == rowTitle }.first { it.text() == button }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun SemanticsNode.text() = config[SemanticsProperties.Text].joinToString("") { it.text }
}
