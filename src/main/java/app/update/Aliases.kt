package app.update

// The sessions' repository under the name the restorer reads.
typealias SessionRegistry = LicenseRepository

// The engine's last session list (tenant, pids and slots), from which a restart is restored.
typealias RestartSnapshotSource = TenantStore

// A session that went away, with the time it was seen gone.
typealias DepartedSession = TenantRecord

// The repository under the name the account sync reads.
typealias Flags = LicenseRepository

// The connector log under the name the update manager writes to.
typealias EventLog = ConnectorLog
