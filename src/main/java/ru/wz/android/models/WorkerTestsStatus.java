/*
 * Tracks three independent pass flags for a worker: the logic test, reading the rules and the
 * rules test. The flags are set together in the constructor and can then be changed one at a time
 * through setters.
 */
package ru.wz.android.models;

public class WorkerTestsStatus {
    /**
     * No flag depends on another. Setting one leaves the other two unchanged.
     */
    private boolean logicTestPassed, rulesReadPassed, rulesTestPassed;

    public WorkerTestsStatus(boolean logicTestPassed, boolean rulesReadPassed, boolean rulesTestPassed) {
        this.logicTestPassed = logicTestPassed;
        this.rulesReadPassed = rulesReadPassed;
        this.rulesTestPassed = rulesTestPassed;
    }

    public boolean isLogicTestPassed() {
        return logicTestPassed;
    }

    public void setLogicTestPassed(boolean logicTestPassed) {
        this.logicTestPassed = logicTestPassed;
    }

    public boolean isRulesReadPassed() {
        return rulesReadPassed;
    }

    public void setRulesReadPassed(boolean rulesReadPassed) {
        this.rulesReadPassed = rulesReadPassed;
    }

    public boolean isRulesTestPassed() {
        return rulesTestPassed;
    }

    public void setRulesTestPassed(boolean rulesTestPassed) {
        this.rulesTestPassed = rulesTestPassed;
    }
}
