package com.core.modelsprobe

import android.app.Application
import com.core.models.di.DbModule
import com.veltario.client.testing.AppTestRunner
import io.objectbox.BoxStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import toothpick.Toothpick
import java.util.Date

// Throwaway probe (models4): put/get each listed entity through DbModule's BoxStore.
@RunWith(AppTestRunner::class)
@org.robolectric.annotation.Config(application = Application::class)
class EntityOrderProbeTest {
    private var n = 0
    private fun value(t: Class<*>): Any? {
        n++
        return when (t) {
            java.lang.Long.TYPE, java.lang.Long::class.java -> n.toLong()
            Integer.TYPE, Integer::class.java -> n
            java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> n % 2 == 0
            java.lang.Float.TYPE, java.lang.Float::class.java -> n.toFloat()
            java.lang.Double.TYPE, java.lang.Double::class.java -> n.toDouble()
            String::class.java -> "s$n"
            Date::class.java -> Date(n * 1000L)
            List::class.java -> emptyList<Any>()
            else -> null
        }
    }

    @Test
    fun probe() {
        val app: Application = RuntimeEnvironment.getApplication()
        val scope = Toothpick.openScope("probe")
        scope.installModules(DbModule(app))
        val store: BoxStore = (scope.getInstance(io.objectbox.Box::class.java, com.core.models.di.EstateObjectEntityBox::class.java.name) as io.objectbox.Box<*>).store
        run(store, "/tmp/m4probe.in", scope)
    }

    @Test
    fun probeVeltario() {
        val app: Application = RuntimeEnvironment.getApplication()
        val scope = Toothpick.openScope("probeV")
        scope.installModules(com.veltario.models.di.ModelsModule(app))
        val store: BoxStore = (scope.getInstance(io.objectbox.Box::class.java, com.veltario.models.di.NewComplexCatalogBox::class.java.canonicalName) as io.objectbox.Box<*>).store
        run(store, "/tmp/m4probe_v.in", scope)
    }

    private fun run(store: BoxStore, input: String, scope: toothpick.Scope) {
        val names = java.io.File(input).readLines().filter { it.isNotBlank() }
        val out = StringBuilder()
        for (name in names) {
            try {
                val cls = Class.forName(name)
                val ctor = cls.declaredConstructors.filter { c -> c.parameterTypes.none { it.name.contains("DefaultConstructorMarker") } }.maxByOrNull { it.parameterCount }!!
                n = 0
                val args = ctor.parameterTypes.map { value(it) }.toTypedArray(); if (args[0] is Long && input.contains("_v")) args[0] = 0L
                val e = ctor.newInstance(*args)
                @Suppress("UNCHECKED_CAST")
                val box = store.boxFor(cls as Class<Any>)
                val id = box.put(e)
                val r = box.get(id)
                val diffs = cls.declaredFields.filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) && !it.name.startsWith("__") && it.name != "id" }.mapNotNull { f ->
                    f.isAccessible = true
                    val a = f.get(e); val b = f.get(r)
                    if (a != b && a !is io.objectbox.relation.ToOne<*> && a !is io.objectbox.relation.ToMany<*>) "${f.name}: $a -> $b" else null
                }
                out.append("PROBE $name ${if (diffs.isEmpty()) "OK" else "DIFF $diffs"}\n")
            } catch (t: Throwable) {
                out.append("PROBE $name FAIL ${t.javaClass.simpleName}: ${t.message?.take(300)}\n")
            }
        }
        store.close(); store.deleteAllFiles()
        Toothpick.closeScope(scope.name)
        java.io.File("$input.txt").writeText(out.toString())
    }
}
