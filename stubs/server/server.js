// Stand-in for the app's backend, which can't be had here: the REST routes of myapi and the
// Socket.IO events of ChatPage, with documents kept in memory and seeded from a JSON data file.
// Usage: node server.js [port] [data file]   (defaults: 3000, data.json beside this file)
const http = require('http');
const crypto = require('crypto');
const fs = require('fs');
const path = require('path');
const { Server } = require('socket.io');

const port = Number(process.argv[2] || process.env.PORT || 3000);
const dataFile = process.argv[3] || path.join(__dirname, 'data.json');
const documents = JSON.parse(fs.readFileSync(dataFile, 'utf8'));
const blocked = {}; // group's bdocid -> set of blocked tokens

function send(res, status, body) {
  res.writeHead(status, { 'Content-Type': 'application/json' });
  res.end(JSON.stringify(body));
}

// The glink of a stored link whose gname is the requested title, ignoring case.
function findLink(title) {
  const wanted = String(title || '').trim().toLowerCase();
  for (const docs of Object.values(documents)) {
    for (const doc of docs) {
      for (const link of doc.links || []) {
        if (String(link.gname).toLowerCase() === wanted) return link.glink;
      }
    }
  }
  return `No link found for "${title}"`;
}

function handle(req, res, body) {
  const url = new URL(req.url, 'http://localhost');
  const group = url.searchParams.get('groupname');
  const route = `${req.method} ${url.pathname}`;
  if (route === 'GET /routes/groups') {
    return send(res, 200, documents[group] || []);
  }
  if (route === 'POST /routes/sendmessage') {
    const message = { ...body, _id: crypto.randomBytes(12).toString('hex') };
    (documents[group] = documents[group] || []).push(message);
    return send(res, 200, { mlink: findLink(message.mnm) });
  }
  if (route === 'DELETE /routes') {
    const docs = documents[group] || [];
    const index = docs.findIndex((doc) => doc._id === url.searchParams.get('_id'));
    if (index < 0) return send(res, 404, { message: 'no such message' });
    docs.splice(index, 1);
    return send(res, 200, {});
  }
  if (route === 'GET /routes/checks') {
    const isblock = (blocked[group] || new Set()).has(url.searchParams.get('fcmtoken'));
    return send(res, 200, { isblock, sucess: true, message: isblock ? 'blocked' : 'allowed' });
  }
  if (route === 'POST /routes/blockuser') {
    (blocked[group] = blocked[group] || new Set()).add(body.bfcmtoken);
    return send(res, 200, {});
  }
  send(res, 404, { message: 'not found' });
}

const server = http.createServer((req, res) => {
  let raw = '';
  req.on('data', (chunk) => { raw += chunk; });
  req.on('end', () => {
    let body = {};
    try {
      body = raw ? JSON.parse(raw) : {};
    } catch (e) {
      return send(res, 400, { message: 'bad JSON' });
    }
    handle(req, res, body);
  });
});

const io = new Server(server);
io.on('connection', (socket) => {
  socket.on('send_message_v3', (data) => io.emit('received_message_v3', data));
  socket.on('send_delete_message', (data) => io.emit('receive_delete_message', data));
});

server.listen(port, '127.0.0.1', () => console.log(`stub server on http://127.0.0.1:${port}`));
