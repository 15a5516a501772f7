// Stand-in for the executor type of play-services-tasks' TaskExecutors under its R8 name.
package r6;

import java.util.concurrent.Executor;

public interface x_2 extends Executor {
}
