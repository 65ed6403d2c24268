// Stand-in for the bundled copy of kotlinx.coroutines' dispatcher under its obfuscated name, which the served
// kotlinx.coroutines lacks; ResumableContinuation only names it (dispatchResume). It is the served CoroutineDispatcher.
package kotlinx.coroutines;

public abstract class aLvQGE extends CoroutineDispatcher {
}
