// Replacement for AECrashHelper (com.mauiie.aech): what the crash handler does with an uncaught exception, save it
// under a local folder and/or hand it to a reporter.
package com.mauiie.aech;

public class AECHConfiguration {
    final String localFolderPath;
    final boolean reportToServer;
    final boolean saveToLocal;
    final IAECHReporter reporter;

    private AECHConfiguration(Builder builder) {
        localFolderPath = builder.localFolderPath;
        reportToServer = builder.reportToServer;
        saveToLocal = builder.saveToLocal;
        reporter = builder.reporter;
    }

    public interface IAECHReporter {
        void report(Throwable e);
    }

    public static class Builder {
        private String localFolderPath;
        private boolean reportToServer;
        private boolean saveToLocal;
        private IAECHReporter reporter;

        public Builder setLocalFolderPath(String localFolderPath) {
            this.localFolderPath = localFolderPath;
            return this;
        }

        public Builder setReportToServer(boolean reportToServer) {
            this.reportToServer = reportToServer;
            return this;
        }

        public Builder setSaveToLocal(boolean saveToLocal) {
            this.saveToLocal = saveToLocal;
            return this;
        }

        public Builder setReporter(IAECHReporter reporter) {
            this.reporter = reporter;
            return this;
        }

        public AECHConfiguration build() {
            return new AECHConfiguration(this);
        }
    }
}
